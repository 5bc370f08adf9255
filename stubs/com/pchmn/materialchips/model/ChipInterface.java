// Stand-in for MaterialChipsInput (not served here), used by stubs/com/pchmn/materialchips/ChipsInput
// and activities/UserPickerSheetActivity.
package com.pchmn.materialchips.model;

/**
 * A chip of a ChipsInput: the caller's id and the label shown.
 */
public interface ChipInterface {
    /**
     * The library's interface also has avatar and info getters.
     */
    Object getId();

    String getLabel();
}
