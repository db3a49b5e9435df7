/*
 * Parcelable saved state that holds a text and an error-shown flag on top of the view's super
 * state.
 */
package textinput;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.appcompat.widget.SavedStateCreator;

import savedstate.ViewSavedState;

public final class SavedState extends ViewSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(21);
    public CharSequence text;
    public boolean isErrorShown;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Reads the fields in the order writeToParcel writes them after the super state: the text
        // first, then the flag as an int, where only 1 reads as true.
        this.text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.isErrorShown = parcel.readInt() == 1;
    }

    @Override
    public final String toString() {
        // The printed "error" value is the stored text field.
        return "TextInputLayout.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " error=" + this.text + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
        TextUtils.writeToParcel(this.text, parcel, i);
        // The flag is written as 1 or 0 to match the == 1 check in the parcel constructor.
        parcel.writeInt(this.isErrorShown ? 1 : 0);
    }
}
