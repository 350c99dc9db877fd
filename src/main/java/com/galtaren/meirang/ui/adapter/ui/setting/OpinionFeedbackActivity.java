/*
 * Collects free-text feedback, shows a live character count, and submits the trimmed text with
 * request id 1, closing the screen once that response arrives.
 */
package com.galtaren.meirang.ui.adapter.ui.setting;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;

public class OpinionFeedbackActivity extends BaseActivity {

	@BindView(R.id.edit_opinion)
	EditText editOpinion;
	@BindView(R.id.id_count)
	TextView idCount;

	@Override
	public void initView() {
		onSimpleActionBar();
		setSimpleActionBar("意见反馈");
	}

	@Override
	public void initData() {

		editOpinion.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Counts raw characters including spaces, so "ab " shows 3/200字; nothing here
				// enforces the 200 limit.
				idCount.setText(s.toString().length() + "/200字");
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_opinion_feedback;
	}

	@OnClick(R.id.btn_submit)
	public void onViewClicked() {
		// Whitespace-only input counts as empty because the text is trimmed first.
		if ("".equals(editOpinion.getText().toString().trim())) {
			mToast("请留下你宝贵的意见");
			return;
		}
		httpCent.feedback(editOpinion.getText().toString().trim(),this,1);

		//隐藏键盘
		InputMethodManager imm = (InputMethodManager) getSystemService(Context
				.INPUT_METHOD_SERVICE);
		// The keyboard is hidden as soon as the request is started, not when the response arrives.
		imm.hideSoftInputFromWindow(editOpinion.getWindowToken(), 0);

	}

	@Override
	public void dataBack(Object object, int id) {
		// Unlike ChangePasswordActivity, the base handler runs before the toast and finish.
		super.dataBack(object,id);
		if (id==1){
			mToast("已提交");
			finish();
		}
	}
}
