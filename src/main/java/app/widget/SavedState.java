/*
 * Saved view state that adds a checked flag to the base saved state. writeToParcel writes the
 * super state and then an int, 1 when checked and 0 otherwise. The constructor reads that int
 * after the superclass constructor and treats only 1 as checked.
 */
package app.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.f3_2;

import savedstate.BaseSavedState;

public final class SavedState extends BaseSavedState {
   public static final Parcelable.Creator<SavedState> CREATOR = new f3_2(12);
   public boolean checked;

   public SavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      if (loader == null) {
         SavedState.class.getClassLoader();
      }

      this.checked = parcel.readInt() == 1;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeParcelable(this.superState, flags);
      byte value;
      if (this.checked) {
         value = 1;
      } else {
         value = 0;
      }

      parcel.writeInt(value);
   }
}
