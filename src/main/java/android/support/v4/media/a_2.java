/*
 * One Parcelable.Creator stands in for thirty Parcelable types, and the integer a, fixed when the
 * creator is built, picks which one. Values 0 to 28 each map to a type, and any other value falls
 * through to DimensionState. createFromParcel and newArray switch on the same a with the same
 * mapping, so one instance always rebuilds and allocates the same type. Most cases hand the whole
 * Parcel to the target type's constructor. Cases 3, 6, 9 to 12 and the default read the fields
 * here, and they must read in the order the writer used.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.o0_2;
import androidx.fragment.app.b1_2;
import androidx.fragment.app.e1_2;
import androidx.fragment.app.r0_2;
import androidx.fragment.app.x0_2;

import runtime.IntStatus;
import runtime.LongStatus;
import runtime.StatusState;

import app.ui.samples.Intrinsics;

import content.ContentHolder;

import codec.ArrayEncoder;

import bank.BankCardInfo;

import layout.DimensionState;

import saved.GuildViewModel;
import saved.SavedStateHolder;
import saved.ScrollState;
import saved.TransitionHolder;

import effects.ClipState;
import effects.FilterState;
import effects.ScaleState;

import join.JoinUiState;

import v4.ViewCache;
import v4.ViewHolderState;

// One creator serves several Parcelable types; the field a selects which one.
public final class a_2 implements Parcelable.Creator {
    /**
     * Selects the target type. It is final, so an instance never changes which type it serves.
     * Negative or out-of-range values are not rejected; they land in the default branch.
     */
    public final int a;

    public a_2(int i) {
        this.a = i;
    }

    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        // These locals are shared by cases 9 to 12 and the default branch, and each of those cases
        // assigns its local before using it.
        int readInt;
        float readFloat;
        long readLong;
        // Each case consumes the parcel from its current position. Reading in a different order or
        // count than the writer used would shift every later read.
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // Delegates parsing to the platform MediaDescription creator, then converts the
                // result to the compat type.
                return MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // Reads the int first and then the float, so the writer must have written them in
                // that order.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return new ArrayEncoder(parcel);
            case 5:
                return new ActivityResult(parcel);
            case 6:
                // The IntentSender must be present, because checkNotNull throws if it reads as
                // null. The Intent after it has no check and may come back null. Two ints follow
                // in order, so the layout is sender, intent, int, int.
                Intrinsics.checkNotNullParameter("inParcel", parcel);
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(readParcelable);
                IntentSender intentSender = (IntentSender) readParcelable;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int readInt2 = parcel.readInt();
                int readInt3 = parcel.readInt();
                return new IntentSenderRequest(intentSender, intent, readInt2, readInt3);
            case 7:
                return new m_2(parcel);
            case 8:
                return new o0_2(parcel);
            case 9:
                // Cases 9 to 12 each read one primitive, after a null check on the parcel: an int,
                // a float, an int and a long.
                Intrinsics.checkNotNullParameter("parcel", parcel);
                readInt = parcel.readInt();
                return new ContentHolder(readInt);
            case 10:
                Intrinsics.checkNotNullParameter("parcel", parcel);
                readFloat = parcel.readFloat();
                return new StatusState(readFloat);
            case 11:
                Intrinsics.checkNotNullParameter("parcel", parcel);
                readInt = parcel.readInt();
                return new IntStatus(readInt);
            case 12:
                Intrinsics.checkNotNullParameter("parcel", parcel);
                readLong = parcel.readLong();
                return new LongStatus(readLong);
            case 13:
                return new JoinUiState(parcel);
            case 14:
                return new androidx.fragment.app.b_2(parcel);
            case 15:
                return new r0_2(parcel);
            case 16:
                return new x0_2(parcel);
            case 17:
                return new b1_2(parcel);
            case 18:
                return new e1_2(parcel);
            case 19:
                return new SavedStateHolder(parcel);
            case 20:
                return new GuildViewModel(parcel);
            case 21:
                return new ScrollState(parcel);
            case 22:
                return new TransitionHolder(parcel);
            case 23:
                return new ScaleState(parcel);
            case 24:
                return new ClipState(parcel);
            case 25:
                return new FilterState(parcel);
            case 26:
                return new ViewCache(parcel);
            case 27:
                return new ViewHolderState(parcel);
            case 28:
                return new BankCardInfo(parcel);
            // Also catches every a outside 0 to 28. It reads a single int without the null check
            // the other single-value cases use.
            default:
                readInt = parcel.readInt();
                return new DimensionState(readInt);
        }
    }

    /**
     * Returns an array of length i of the same type createFromParcel builds for this a, with every
     * slot null. For example, a = 3 with i = 2 gives a RatingCompat[2].
     */
    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int i) {
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[i];
            case 1:
                return new MediaDescriptionCompat[i];
            case 2:
                return new MediaMetadataCompat[i];
            case 3:
                return new RatingCompat[i];
            case 4:
                return new ArrayEncoder[i];
            case 5:
                return new ActivityResult[i];
            case 6:
                return new IntentSenderRequest[i];
            case 7:
                return new m_2[i];
            case 8:
                return new o0_2[i];
            case 9:
                return new ContentHolder[i];
            case 10:
                return new StatusState[i];
            case 11:
                return new IntStatus[i];
            case 12:
                return new LongStatus[i];
            case 13:
                return new JoinUiState[i];
            case 14:
                return new androidx.fragment.app.b_2[i];
            case 15:
                return new r0_2[i];
            case 16:
                return new x0_2[i];
            case 17:
                return new b1_2[i];
            case 18:
                return new e1_2[i];
            case 19:
                return new SavedStateHolder[i];
            case 20:
                return new GuildViewModel[i];
            case 21:
                return new ScrollState[i];
            case 22:
                return new TransitionHolder[i];
            case 23:
                return new ScaleState[i];
            case 24:
                return new ClipState[i];
            case 25:
                return new FilterState[i];
            case 26:
                return new ViewCache[i];
            case 27:
                return new ViewHolderState[i];
            case 28:
                return new BankCardInfo[i];
            default:
                return new DimensionState[i];
        }
    }
}
