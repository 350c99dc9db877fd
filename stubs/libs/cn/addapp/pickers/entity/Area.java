// Small replacement for the AndroidPicker library's area entity, written for this project.
package cn.addapp.pickers.entity;

public class Area {

    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
