/*
 * Robolectric tests that drive MainActivity's home screen through its three tabs (culture feed,
 * gourmet posts and ranking), plus the publish, video-pick and update-download flows reached from
 * them. Each test logs in a new user and seeds data by calling the server API through request. It
 * then opens screens with start or home and checks views against what the server returns. Several
 * tests hold the MeirangServer class monitor so that pulls and taps happen before any reply lands,
 * then release it and wait for the lists to settle. updateCheckOffersDownload changes server
 * config and sets it back to 202 and 0 in a finally block.
 */
package com.galtaren.meirang;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtaren.meirang.api.BaseApi;
import com.galtaren.meirang.bean.auth.Auth;
import com.galtaren.meirang.bean.home.RankBean;
import com.galtaren.meirang.server.MeirangServer;
import com.galtaren.meirang.ui.MainActivity;
import com.galtaren.meirang.ui.fragment.HomeFragment;
import com.galtaren.meirang.ui.fragment.home.EnterpriseCultureFragment;
import com.galtaren.meirang.ui.fragment.home.GourmetMasterFragment;
import com.galtaren.meirang.ui.fragment.home.RankingListFragment;
import com.galtaren.meirang.ui.home.PickVideoActivity;
import com.galtaren.meirang.ui.home.PublishPostActivity;
import com.galtaren.meirang.ui.home.PublishVideoActivity;
import com.galtaren.meirang.ui.home.RankingListActivity;
import com.galtaren.meirang.widget.CommonDialog;
import com.github.clans.fab.FloatingActionMenu;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Supplier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers used unqualified here (start, idle, request, waitUntil, click, type, next, toast,
 * drainReplies, loginNewUser) are inherited from AppTestBase.
 */
public class HomeJobsTest extends AppTestBase {

    /**
     * Starts a new MainActivity with no intent and selects the given home tab (0, 1 and 2 carry
     * the titles checked in homeTabs). It then idles so that the tab's page is attached before the
     * caller looks it up.
     */
    private static MainActivity home(int tab) {
        MainActivity m = start(MainActivity.class, null);
        TabLayout tabs = m.findViewById(R.id.tab_order);
        tabs.getTabAt(tab).select();
        idle();
        return m;
    }

    /**
     * The home pages live in HomeFragment's child fragment manager, and HomeFragment itself is
     * found by its class name used as tag. The first instance of cls wins. A missing page fails
     * the test with an AssertionError that names the class, rather than returning null.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(MainActivity m, Class<T> cls) {
        Fragment home = m.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (cls.isInstance(f)) return (T) f;
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * Unwraps the PullToRefreshListView at id into its inner ListView, whose adapter holds the
     * loaded rows. A view of another type at that id fails with ClassCastException.
     */
    private static ListView list(Fragment f, int id) {
        return ((PullToRefreshListView) f.getView().findViewById(id)).getRefreshableView();
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Reads a TextView's text under v. Callers pass rows built with getView(0, null, lv), so the
     * row is freshly bound rather than recycled.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Fetches forum page number page, 10 rows per page, straight from the server as JSON. Tests
     * read its total and records fields to know what the app's list should show.
     */
    private static JSONObject forum(int page) {
        return JSONObject.parseObject(request((h, cb) -> h.onForum(page, 10, cb, 1)));
    }

    /**
     * Creates a post through the server API rather than the UI; imgs holds image names, or is
     * empty for none. The assertion fails the test unless the exact success reply comes back.
     */
    private static void post(String content, String imgs) {
        assertEquals("发布成功", request((h, cb) -> h.forumCommit(content, imgs, cb, 1)));
    }

    /**
     * Writes an 8x8 bitmap of the given config as a quality-100 PNG into the app's external cache
     * directory and returns the file. Tests later compare these bytes with what the server hands
     * back.
     */
    private static File file(String name, Bitmap.Config config) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, config).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /**
     * Reads the whole body at url into memory in 4096-byte chunks. The loop stops at the first
     * read that returns 0 or -1.
     */
    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            return out.toByteArray();
        }
    }

    /**
     * Depth-first search of v's view tree for the first Button whose text equals label. It returns
     * null when nothing matches, which lets callers check for a button's absence. The instanceof
     * test in the loop condition ends the loop at once for views that are not groups.
     */
    private static Button button(View v, String label) {
        if (v instanceof Button && label.equals(((Button) v).getText().toString())) return (Button) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            Button b = button(((ViewGroup) v).getChildAt(i), label);
            if (b != null) return b;
        }
        return null;
    }

    /** The device's video store, holding one video. */
    public static class Videos extends ContentProvider {
        /**
         * Path returned in the single row. It is static because Robolectric.setupContentProvider
         * is given the class and builds the instance itself, so the test sets it through the
         * class.
         */
        static String path;

        public boolean onCreate() { return true; }

        /**
         * Ignores uri, selection and order and returns one row holding path under whatever
         * projection is asked for. Because the row has one value, a projection of more than one
         * column would make addRow throw IllegalArgumentException.
         */
        public Cursor query(Uri uri, String[] cols, String sel, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(cols);
            c.addRow(new Object[]{path});
            return c;
        }

        public String getType(Uri uri) { return null; }

        public Uri insert(Uri uri, ContentValues values) { return null; }

        public int delete(Uri uri, String sel, String[] args) { return 0; }

        public int update(Uri uri, ContentValues values, String sel, String[] args) { return 0; }
    }

    /**
     * Checks the three tab titles. Then it checks that the ranking tab turns ll_home green, hides
     * line_home and sets selected tab text to white, and that moving to tab 1 undoes the colour
     * and the divider.
     */
    @Test
    public void homeTabs() {
        loginNewUser("123456");
        MainActivity m = home(0);
        TabLayout tabs = m.findViewById(R.id.tab_order);
        assertEquals("企业文化", tabs.getTabAt(0).getText());
        assertEquals("美食达人", tabs.getTabAt(1).getText());
        assertEquals("排行榜", tabs.getTabAt(2).getText());
        tabs.getTabAt(2).select();
        idle();
        int green = ContextCompat.getColor(m, R.color.green);
        // The cast assumes ll_home's background is a ColorDrawable; its colour is compared with
        // the resolved R.color.green value.
        assertEquals(green, ((ColorDrawable) m.findViewById(R.id.ll_home).getBackground()).getColor());
        assertEquals(View.GONE, m.findViewById(R.id.line_home).getVisibility());
        assertEquals(ContextCompat.getColor(m, R.color.white), tabs.getTabTextColors().getColorForState(new int[]{android.R.attr.state_selected}, 0));
        assertTrue(page(m, RankingListFragment.class).isAdded());
        tabs.getTabAt(1).select();
        idle();
        assertNotEquals(green, ((ColorDrawable) m.findViewById(R.id.ll_home).getBackground()).getColor());
        assertEquals(View.VISIBLE, m.findViewById(R.id.line_home).getVisibility());
    }

    /**
     * Two cart additions with second arguments 2 and 3 must make the badge read 5, the sum 2 + 3,
     * not the line count 2. The culture list length is read from the server before the screen
     * opens, so no seed count is hard-coded.
     */
    @Test
    public void cultureFeedAndCartCount() {
        loginNewUser("123456");
        request((h, cb) -> h.addShopping(1, 2, cb, 1));
        request((h, cb) -> h.addShopping(2, 3, cb, 1));
        int cultures = JSONArray.parseArray(request((h, cb) -> h.onCulture(cb, 1))).size();
        MainActivity m = home(0);
        ListView lv = page(m, EnterpriseCultureFragment.class).getView().findViewById(R.id.lv_home);
        waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == cultures);
        TextView badge = m.findViewById(R.id.main_count);
        waitUntil(() -> "5".equals(badge.getText().toString()));
        assertEquals(View.VISIBLE, badge.getVisibility());
        // With the server's normal version config no update dialog shows;
        // updateCheckOffersDownload is the test that raises one.
        assertNull(updateDialog());
    }

    /**
     * Twelve posts plus whatever the server already held give total. Each pull-up adds ten rows
     * until total is reached; a further pull adds nothing, and a pull-down resets to one page.
     */
    @Test
    public void gourmetFeedPaged() {
        loginNewUser("123456");
        for (int i = 1; i <= 12; i++) post("帖子" + i, "");
        int total = forum(1).getIntValue("total");
        MainActivity m = home(1);
        GourmetMasterFragment f = page(m, GourmetMasterFragment.class);
        ListView lv = list(f, R.id.pl_list);
        waitUntil(() -> lv.getAdapter().getCount() == 10);
        // Newest first: the last post made (帖子12) heads the first page.
        assertEquals("帖子12", text(lv.getAdapter().getView(0, null, lv), R.id.tv_content));
        PullToRefreshListView pl = f.getView().findViewById(R.id.pl_list);
        // Worked example: with total 23, the loop runs for n = 20 and n = 30 and expects 20, then
        // min(30, 23) = 23. It stops at n = 40 because 40 is not below 33.
        for (int n = 20; n < total + 10; n += 10) {
            f.onPullUpToRefresh(pl);
            int want = Math.min(n, total);
            waitUntil(() -> lv.getAdapter().getCount() == want);
        }
        // One more pull past the end must neither add rows nor repeat the last page.
        f.onPullUpToRefresh(pl);
        idle();
        assertEquals(total, lv.getAdapter().getCount());
        // After a new post, a pull-down must drop back to one page of ten with that post on top.
        post("新帖", "");
        f.onPullDownToRefresh(pl);
        waitUntil(() -> lv.getAdapter().getCount() == 10 && "新帖".equals(text(lv.getAdapter().getView(0, null, lv), R.id.tv_content)));
    }

    /**
     * Checks that a pull-up made before the first page arrives neither doubles nor skips that
     * page. Publishing a text post then reloads the feed to a single page, and an earlier home
     * screen that was backed out of does not interfere.
     */
    @Test
    public void gourmetFeedPulledUpEarlyAndReloadedAfterPublish() throws Exception {
        loginNewUser("123456");
        for (int i = 1; i <= 11; i++) post("美食帖" + i, "");
        // a home screen the user has left with back: its feed page must not reload on later posts
        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
        drainReplies();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        MainActivity m;
        GourmetMasterFragment f;
        synchronized (MeirangServer.class) { // the stand-in answers under this lock: pulled up before the first reply
            m = home(1);
            f = page(m, GourmetMasterFragment.class);
            f.onPullUpToRefresh(f.getView().findViewById(R.id.pl_list));
        }
        PullToRefreshListView pl = f.getView().findViewById(R.id.pl_list);
        ListView lv = pl.getRefreshableView();
        // The early pull must yield exactly ten rows once the monitor is released, not twenty.
        waitUntil(() -> lv.getAdapter().getCount() == 10);
        f.onPullUpToRefresh(pl);
        // With at least 11 posts on the server, the second page adds at least one row.
        waitUntil(() -> lv.getAdapter().getCount() > 10);
        ((FloatingActionMenu) f.getView().findViewById(R.id.menu_red)).toggle(false);
        // fab3 leads to PublishVideoActivity in text-only mode, whose boolean extra under the
        // empty key publishVideoAndTextPosts checks is false.
        click(f.getView().findViewById(R.id.fab3));
        PublishVideoActivity t = start(PublishVideoActivity.class, next(m));
        type(t, R.id.edt_post_cotent, "新的美食帖");
        click(t, R.id.btn_publish);
        waitUntil(t::isFinishing);
        // After publishing, the feed goes back to one page of ten headed by the new post, dropping
        // the rows from the extra pull.
        waitUntil(() -> lv.getAdapter().getCount() == 10 && "新的美食帖".equals(text(lv.getAdapter().getView(0, null, lv), R.id.tv_content)));
    }

    /**
     * Builds MainActivity, backs out and destroys it while its first requests are held, then
     * delivers the replies. The test passes only if no callback throws when it reaches the
     * destroyed screen.
     */
    @Test
    public void homeLeftWhileItsListsLoad() throws Exception {
        loginNewUser("123456");
        synchronized (MeirangServer.class) { // the replies arrive after the screen is gone
            ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
            c.get().onBackPressed();
            c.pause().stop().destroy();
        }
        drainReplies();
    }

    /**
     * Follows fab1 to PublishPostActivity and feeds two photo paths back as the picker's result,
     * then publishes. It checks that the server stored both images in pick order with bytes equal
     * to the local files, and that the feed row shows two pictures.
     */
    @Test
    public void publishPostWithPhotos() throws Exception {
        loginNewUser("123456");
        MainActivity m = home(1);
        GourmetMasterFragment f = page(m, GourmetMasterFragment.class);
        ((FloatingActionMenu) f.getView().findViewById(R.id.menu_red)).toggle(false);
        click(f.getView().findViewById(R.id.fab1));
        Intent open = next(m);
        assertEquals(PublishPostActivity.class.getName(), open.getComponent().getClassName());
        PublishPostActivity p = start(PublishPostActivity.class, open);
        assertEquals("发布帖子", title(p));
        // Photo posts keep the video frame hidden.
        assertEquals(View.GONE, p.findViewById(R.id.fl_layout).getVisibility());
        GridView gv = p.findViewById(R.id.gv_photos);
        // The grid starts with one cell, the add-photo tile. Tapping it launches a picker whose
        // MAX_COUNT extra is 9.
        click(gv.getChildAt(0).findViewById(R.id.iv_photo));
        Intent picker = next(p);
        assertEquals(9, picker.getIntExtra("MAX_COUNT", 0));
        File a = file("a.png", Bitmap.Config.ARGB_8888), b = file("b.png", Bitmap.Config.RGB_565);
        shadowOf(p).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(a.getPath(), b.getPath()))));
        // Two picked photos plus the add tile give three cells.
        waitUntil(() -> gv.getAdapter().getCount() == 3);
        type(p, R.id.edt_post_cotent, "有图的帖子");
        click(p, R.id.btn_publish);
        waitUntil(p::isFinishing);
        assertEquals("发布成功！", toast());
        JSONObject top = forum(1).getJSONArray("records").getJSONObject(0);
        assertEquals("有图的帖子", top.getString("content"));
        // imgs comes back as comma-separated names; each one appended to IMAGE_URL fetches an
        // uploaded file, first a.png then b.png.
        String[] imgs = top.getString("imgs").split(",");
        assertEquals(2, imgs.length);
        assertArrayEquals(Files.readAllBytes(a.toPath()), fetch(BaseApi.IMAGE_URL + imgs[0]));
        assertArrayEquals(Files.readAllBytes(b.toPath()), fetch(BaseApi.IMAGE_URL + imgs[1]));
        ListView lv = list(f, R.id.pl_list);
        waitUntil(() -> lv.getAdapter().getCount() > 0 && "有图的帖子".equals(text(lv.getAdapter().getView(0, null, lv), R.id.tv_content)));
        // The feed row's ll_pics holds one child per stored image, so 2 here.
        assertEquals(2, ((ViewGroup) lv.getAdapter().getView(0, null, lv).findViewById(R.id.ll_pics)).getChildCount());
    }

    /**
     * Covers fab2 and fab3. For fab2 (video post) the boolean extra under the empty key is true
     * and the video frame shows. For fab3 (text post) it is false and both media areas are hidden.
     * The server record of each post is then checked.
     */
    @Test
    public void publishVideoAndTextPosts() throws Exception {
        loginNewUser("123456");
        MainActivity m = home(1);
        GourmetMasterFragment f = page(m, GourmetMasterFragment.class);
        ((FloatingActionMenu) f.getView().findViewById(R.id.menu_red)).toggle(false);
        click(f.getView().findViewById(R.id.fab2));
        Intent open = next(m);
        assertTrue(open.getBooleanExtra("", false));
        PublishVideoActivity v = start(PublishVideoActivity.class, open);
        assertEquals(View.VISIBLE, v.findViewById(R.id.fl_layout).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.gv_photos).getVisibility());
        // Storage read permission is granted before the video frame is tapped; the intent started
        // by that tap must target PickVideoActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(v, R.id.fl_layout);
        Intent pick = next(v);
        assertEquals(PickVideoActivity.class.getName(), pick.getComponent().getClassName());
        // one video on the device: a clip whose first frame Glide can decode here (a still image)
        File video = file("video.mp4", Bitmap.Config.ARGB_8888);
        // Registers Videos under the MediaStore authority, so the media query made by
        // PickVideoActivity gets back the single row whose path is set on the next line.
        Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);
        Videos.path = video.getPath();
        ListView videos = start(PickVideoActivity.class, pick).findViewById(R.id.lv_video);
        // The thumbnail file the app writes for the chosen video; the test waits for it to exist
        // before publishing.
        File thumb = new File(v.getFilesDir(), "meirangmeirang.png");
        type(v, R.id.edt_post_cotent, "视频帖");
        synchronized (MeirangServer.class) { // the stand-in answers under this lock: the upload waits, as a long video's does
            shadowOf(videos).performItemClick(0);
            waitUntil(thumb::exists);
            click(v, R.id.btn_publish);
            // Publishing while the upload is held is refused with a wait toast instead of sending
            // a post without its video.
            assertEquals("请稍后,视频正在处理中", toast());
        }
        // Retries publish until the screen finishes. Each click either shows the wait toast again
        // or, once the upload has completed, sends the post.
        waitUntil(() -> {
            click(v, R.id.btn_publish);
            return v.isFinishing();
        });
        assertEquals("发布成功！", toast());
        JSONObject top = forum(1).getJSONArray("records").getJSONObject(0);
        assertEquals("视频帖", top.getString("content"));
        // The video and the thumbnail are fetched back through IMAGE_URL and must match the local
        // bytes exactly.
        assertArrayEquals(Files.readAllBytes(video.toPath()), fetch(BaseApi.IMAGE_URL + top.getString("video")));
        assertArrayEquals(Files.readAllBytes(thumb.toPath()), fetch(BaseApi.IMAGE_URL + top.getString("thumb")));

        click(f.getView().findViewById(R.id.fab3));
        open = next(m);
        assertFalse(open.getBooleanExtra("", true));
        PublishVideoActivity t = start(PublishVideoActivity.class, open);
        assertEquals(View.GONE, t.findViewById(R.id.fl_layout).getVisibility());
        assertEquals(View.GONE, t.findViewById(R.id.gv_photos).getVisibility());
        type(t, R.id.edt_post_cotent, "文字帖");
        click(t, R.id.btn_publish);
        waitUntil(t::isFinishing);
        top = forum(1).getJSONArray("records").getJSONObject(0);
        assertEquals("文字帖", top.getString("content"));
        // Concatenating lets one assertion require both fields to be empty; a null field would
        // appear as the text null and fail.
        assertEquals("", top.getString("video") + top.getString("imgs"));
    }

    /**
     * Twelve image posts put the new user in the ranking returned by getRank with 1 as its third
     * argument. The test compares the podium, the my-rank line and the remaining rows with that
     * reply. It then opens RankingListActivity for the user's own entry and pages its 12 posts.
     */
    @Test
    public void rankingAndRankedUserPosts() {
        Auth me = loginNewUser("123456");
        for (int i = 0; i < 12; i++) post("图片帖" + i, "p1.png");
        JSONObject rank = JSONObject.parseObject(request((h, cb) -> h.getRank(1, 10, 1, cb, 1)));
        JSONArray records = rank.getJSONObject("page").getJSONArray("records");
        MainActivity m = home(2);
        RankingListFragment f = page(m, RankingListFragment.class);
        View v = f.getView();
        TabLayout types = v.findViewById(R.id.tab_ranking);
        // Tab 0 reports no rank for this user; tab 1 is compared with the rank field of the
        // getRank reply.
        waitUntil(() -> text(v, R.id.tv_my_ranking).equals("我的排名暂无"));
        types.getTabAt(1).select();
        waitUntil(() -> text(v, R.id.tv_my_ranking).equals("我的排名" + rank.getString("rank")));
        assertEquals(records.getJSONObject(0).getJSONObject("user").getString("nickname"), text(v, R.id.tv_one_nick));
        assertEquals(records.getJSONObject(0).getString("num"), text(v, R.id.tv_one_score));
        // The top three sit on the podium views, so the list holds the rest. For example, 10
        // records leave 7 rows, and Math.max keeps the expected count at 0 when there are fewer
        // than 3.
        assertEquals(Math.max(0, records.size() - 3), list(f, R.id.pl_ranking).getAdapter().getCount());
        click(v.findViewById(R.id.rl_one));
        Intent open = next(m);
        assertEquals(1, open.getIntExtra("type", -1));
        // The tapped user travels as a RankBean parcelable under the empty key, with the ranking
        // type as the int extra type.
        RankBean top = open.getParcelableExtra("");
        assertEquals(records.getJSONObject(0).getIntValue("uid"), top.getUid());

        // The ranked user's posts, opened for my own entry the way the podium opens it
        RankBean mine = records.getObject(Integer.parseInt(rank.getString("rank")) - 1, RankBean.class);
        assertEquals(me.getUser().getId(), mine.getUid());
        Bundle b = new Bundle();
        b.putInt("type", 1);
        b.putParcelable("", mine);
        // The extras match those of the podium intent checked above: type 1 and the RankBean under
        // the empty key.
        RankingListActivity r = start(RankingListActivity.class, new Intent().putExtras(b));
        assertEquals(mine.getUser().getNickname(), title(r));
        PullToRefreshListView pl = r.findViewById(R.id.pl_ranking_list);
        waitUntil(() -> pl.getRefreshableView().getAdapter().getCount() == 10);
        r.onPullUpToRefresh(pl);
        // Twelve posts make a first page of ten, then 12 after one pull-up, with 图片帖11 (the last
        // made) first.
        waitUntil(() -> pl.getRefreshableView().getAdapter().getCount() == 12);
        ListView lv = pl.getRefreshableView();
        assertEquals("图片帖11", text(lv.getAdapter().getView(0, null, lv), R.id.tv_content));
    }

    /**
     * Eleven users with one image post each fill more than a page of the image ranking. The test
     * checks that an early pull, refreshes and tab switches leave each tab with its own rows and
     * an unchanged podium.
     */
    @Test
    public void rankingPagesAndTabsKeepTheirOwnRows() throws Exception {
        for (int i = 0; i < 11; i++) {
            loginNewUser("123456");
            post("排行图片帖", "p1.png");
        }
        JSONObject images = JSONObject.parseObject(request((h, cb) -> h.getRank(1, 10, 1, cb, 1))).getJSONObject("page");
        String first = images.getJSONArray("records").getJSONObject(0).getJSONObject("user").getString("nickname");
        MainActivity m;
        RankingListFragment f;
        synchronized (MeirangServer.class) { // pulled up before the first reply
            m = home(2);
            f = page(m, RankingListFragment.class);
            f.onPullUpToRefresh(f.getView().findViewById(R.id.pl_ranking));
        }
        View v = f.getView();
        PullToRefreshListView pl = v.findViewById(R.id.pl_ranking);
        ListView lv = pl.getRefreshableView();
        TabLayout types = v.findViewById(R.id.tab_ranking);
        waitUntil(() -> text(v, R.id.tv_my_ranking).equals("我的排名暂无"));
        types.getTabAt(1).select();
        // A first page of ten less the three podium entries gives 7 list rows.
        waitUntil(() -> lv.getAdapter().getCount() == 7 && first.equals(text(v, R.id.tv_one_nick)));
        f.onPullUpToRefresh(pl);
        // Two pages hold at most 20 entries, less 3 for the podium; a total of 11, for example,
        // gives 8.
        int both = Math.min(20, images.getIntValue("total")) - 3;
        waitUntil(() -> lv.getAdapter().getCount() == both);
        assertEquals(first, text(v, R.id.tv_one_nick));
        // A pull-down resets to the first page's 7 rows, and a following pull-up brings back both
        // pages.
        f.onPullDownToRefresh(pl);
        waitUntil(() -> lv.getAdapter().getCount() == 7);
        f.onPullUpToRefresh(pl);
        waitUntil(() -> lv.getAdapter().getCount() == both);
        // videos: fewer than three ranked users
        types.getTabAt(2).select();
        waitUntil(() -> text(v, R.id.tv_my_ranking).equals("我的排名暂无"));
        // With fewer than three ranked users the third podium slot stays empty, and tapping it
        // starts no activity.
        assertEquals("", text(v, R.id.tv_three_nick));
        click(v.findViewById(R.id.rl_three));
        assertNull(next(m));
        types.getTabAt(1).select();
        waitUntil(() -> first.equals(text(v, R.id.tv_one_nick)));
        // Replies still pending from the video tab must not change the image tab's rows after
        // switching back.
        drainReplies();
        assertEquals(7, lv.getAdapter().getCount());
    }

    /**
     * Setting ANDROID_VERSION_CODE to 203 makes the app offer an update on start. The test cancels
     * the optional offer and checks it does not come back. It then makes renewal compulsory and
     * follows the download through to an install intent.
     */
    @Test
    public void updateCheckOffersDownload() throws Exception {
        loginNewUser("123456");
        try {
            MeirangServer.setConfig("ANDROID_VERSION_CODE", 203);
            MainActivity m = home(0);
            TabLayout tabs = m.findViewById(R.id.tab_order);
            // waitFor keeps calling updateDialog until it yields a showing CommonDialog.
            Dialog d = waitFor(HomeJobsTest::updateDialog);
            // Optional update: the cancel button (取消) is visible, and tapping it closes the
            // dialog.
            assertEquals(View.VISIBLE, button(d.getWindow().getDecorView(), "取消").getVisibility());
            click(button(d.getWindow().getDecorView(), "取消"));
            assertFalse(d.isShowing());
            EnterpriseCultureFragment culture = page(m, EnterpriseCultureFragment.class);
            tabs.getTabAt(2).select();
            // No frames are drawn here: move the clock and run the frames that end the pager's scroll, which drops the culture page's view.
            ViewPager vp = m.findViewById(R.id.vp_home);
            for (int i = 0; i < 3; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                vp.computeScroll();
            }
            // The culture page's view is gone before tab 0 is selected again; replies delivered
            // after that must not reopen the update dialog.
            assertNull(culture.getView());
            tabs.getTabAt(0).select();
            drainReplies();
            assertNull(updateDialog());

            // Compulsory renewal hides cancel, so confirm (确定) is the only way on. It shows a
            // ProgressDialog and ends with an install intent.
            MeirangServer.setConfig("ANDROID_COMPULSORY_RENEWAL", 1);
            home(0);
            Dialog d2 = waitFor(HomeJobsTest::updateDialog);
            assertEquals(View.GONE, button(d2.getWindow().getDecorView(), "取消").getVisibility());
            click(button(d2.getWindow().getDecorView(), "确定"));
            waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
            Intent install = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            // The install intent has the APK MIME type and a data URI whose path is the downloaded
            // file, which must equal the bytes served at UPDATE_URL.
            assertEquals("application/vnd.android.package-archive", install.getType());
            File apk = new File(install.getData().getPath());
            assertArrayEquals(fetch(BaseApi.UPDATE_URL), Files.readAllBytes(apk.toPath()));
            // The progress dialog is no longer showing once the install intent has been started.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Runs even when an assertion fails, so later tests start with version code 202 and no
            // compulsory renewal.
            MeirangServer.setConfig("ANDROID_VERSION_CODE", 202);
            MeirangServer.setConfig("ANDROID_COMPULSORY_RENEWAL", 0);
        }
    }

    /**
     * Returns the first CommonDialog among those Robolectric has recorded as shown that is still
     * showing, or null if there is none.
     */
    private static CommonDialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof CommonDialog && d.isShowing()) return (CommonDialog) d;
        return null;
    }

    /**
     * Polls s through waitUntil and keeps each result in a one-element array, because a lambda
     * cannot assign a local variable. The non-null value that ended the wait is returned.
     */
    private static <T> T waitFor(Supplier<T> s) {
        Object[] out = new Object[1];
        waitUntil(() -> (out[0] = s.get()) != null);
        @SuppressWarnings("unchecked") T t = (T) out[0];
        return t;
    }

    /**
     * Empty content and content with an emoji are each refused with their own toast, and the
     * screen stays open.
     */
    @Test
    public void publishRules() {
        loginNewUser("123456");
        PublishPostActivity p = start(PublishPostActivity.class, null);
        click(p, R.id.btn_publish);
        assertEquals("请输入发帖内容", toast());
        type(p, R.id.edt_post_cotent, "好吃😀");
        click(p, R.id.btn_publish);
        assertEquals("请勿输入表情内容", toast());
        assertFalse(p.isFinishing());
    }
}
