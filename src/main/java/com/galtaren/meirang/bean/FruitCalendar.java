/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.galtaren.meirang.bean;

public class FruitCalendar {
}
