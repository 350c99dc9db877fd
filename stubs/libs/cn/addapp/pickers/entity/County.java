// Small replacement for the AndroidPicker library's county entity, written for this project.
package cn.addapp.pickers.entity;

public class County extends Area {
}
