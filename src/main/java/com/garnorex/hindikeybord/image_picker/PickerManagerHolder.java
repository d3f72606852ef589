/*
 * A single process-wide holder hands one PickerManager from whoever sets it to TempActivity, which
 * reads it in onCreate. The field stays null until setPickerManager is called.
 */
package com.garnorex.hindikeybord.image_picker;

public class PickerManagerHolder {

    /**
     * Eagerly created, so getInstance always returns the same object.
     */
    private static PickerManagerHolder instance = new PickerManagerHolder();
    private PickerManager pickerManager;

    public static PickerManagerHolder getInstance(){
        return instance;
    }

    private PickerManagerHolder() {}

    public PickerManager getPickerManager() {
        return pickerManager;
    }

    public void setPickerManager(PickerManager pickerManager) {
        this.pickerManager = pickerManager;
    }
}
