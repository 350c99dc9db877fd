/*
 * Empty marker event with no fields; only its type matters.
 */
package com.galtaren.meirang.event;

public class ResfreshOrder {
}
