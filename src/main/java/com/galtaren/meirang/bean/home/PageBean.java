/*
 * Binds DataList to RankBean so that ranked entries read as one typed page.
 */
package com.galtaren.meirang.bean.home;

import com.galtaren.meirang.bean.DataList;

public class PageBean extends DataList<RankBean> {
}
