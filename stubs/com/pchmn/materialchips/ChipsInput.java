// Stand-in for MaterialChipsInput (not served here), used by activities/UserPickerSheetActivity and
// databinding/ActivityUserPickerSheetBinding. A text field whose changes go to the listeners, with
// the labels of the chips added shown above it.
package com.pchmn.materialchips;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pchmn.materialchips.model.ChipInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A chips input field.
 */
public class ChipsInput extends LinearLayout {

    private final TextView chipsView;
    private final List<ChipInterface> chips = new ArrayList<>();
    private final List<ChipsListener> listeners = new ArrayList<>();

    public ChipsInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        chipsView = new TextView(context);
        addView(chipsView);
        EditText editText = new EditText(context);
        addView(editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (ChipsListener listener : listeners) {
                    listener.onTextChanged(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void addChipsListener(ChipsListener listener) {
        listeners.add(listener);
    }

    public void addChip(Object id, Uri avatarUri, String label, String info) {
        // The avatar and info are dropped, unlike MaterialChipsInput, which shows the avatar on
        // the chip.
        ChipInterface chip = new Chip(id, label);
        chips.add(chip);
        drawChips();
        for (ChipsListener listener : listeners) {
            listener.onChipAdded(chip, chips.size());
        }
    }

    public void removeChipById(Object id) {
        for (ChipInterface chip : new ArrayList<>(chips)) {
            if (chip.getId().equals(id)) {
                chips.remove(chip);
                drawChips();
                for (ChipsListener listener : listeners) {
                    listener.onChipRemoved(chip, chips.size());
                }
            }
        }
    }

    private void drawChips() {
        List<String> labels = new ArrayList<>();
        for (ChipInterface chip : chips) {
            labels.add(chip.getLabel());
        }
        // Labels are joined as plain text, where the library draws each chip as its own view.
        chipsView.setText(TextUtils.join(", ", labels));
    }

    public interface ChipsListener {
        void onChipAdded(ChipInterface chip, int newSize);

        void onChipRemoved(ChipInterface chip, int newSize);

        void onTextChanged(CharSequence text);
    }

    private static class Chip implements ChipInterface {
        private final Object id;
        private final String label;

        Chip(Object id, String label) {
            this.id = id;
            this.label = label;
        }

        @Override
        public Object getId() {
            return id;
        }

        @Override
        public String getLabel() {
            return label;
        }
    }
}
