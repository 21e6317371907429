/*
 * Saved view state that stores any number of Bundles keyed by name, alongside the parent view's
 * own saved state. writeToParcel writes the super state, then the map size, then the map flattened
 * into parallel name and Bundle arrays. The parcel constructor reads these back in the same order,
 * so the two methods must change together.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/**
 * 以名称为键保存多个 Bundle 的保存状态
 */
public final class ExtendableSavedState extends AbsSavedState {

    public final SimpleArrayMap<String, Bundle> states;

    public ExtendableSavedState(Parcel input, ClassLoader loader) {
        super(input, loader);

        // The arrays are allocated with the stored size because Parcel's readStringArray and
        // readTypedArray fill a caller-supplied array whose length must equal the stored length.
        int size = input.readInt();
        String[] names = new String[size];
        Bundle[] states = new Bundle[size];
        input.readStringArray(names);
        input.readTypedArray(states, Bundle.CREATOR);
        this.states = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            this.states.put(names[i], states[i]);
        }
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) +
                 " states=" + states + "}";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getSuperState(), flags);
        int size = states.size();
        dest.writeInt(size);
        String[] names = new String[size];
        Bundle[] states = new Bundle[size];
        // The key and value at the same map index land at the same array index, so names[i] pairs
        // with states[i] when read back. An empty map writes a size of 0 and two empty arrays.
        for (int i = 0; i < size; i++) {
            names[i] = this.states.keyAt(i);
            states[i] = this.states.valueAt(i);
        }
        dest.writeStringArray(names);
        dest.writeTypedArray(states, 0);
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {

        @Override
        public final ExtendableSavedState createFromParcel(Parcel input, ClassLoader loader) {
            return new ExtendableSavedState(input, loader);
        }

        @Override
        public final ExtendableSavedState createFromParcel(Parcel input) {
            return new ExtendableSavedState(input, null);
        }

        @Override
        public final ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };

}
