// Small replacement for the LiteOrm library's key assignment type, written for this project.
package com.litesuits.orm.db.enums;

public enum AssignType { BY_MYSELF }
