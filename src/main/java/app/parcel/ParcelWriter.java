/*
 * Reads and writes tagged fields in an Android Parcel between startPos and endPos. Each field is a
 * header of two ints, size then id, followed by its data. setOutputField writes a header with size
 * 0 and patches the previous field's size when the next field starts. readField walks the headers
 * forward from readPos and skips whole fields by their size until it reaches the wanted id or
 * stops early. createSubParcel opens a nested view at the current data position that shares the
 * three caches and has a longer prefix.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;


import androidx.collection.ArrayMap;

import app.parcel.VersionedParcelBase;

public final class ParcelWriter extends VersionedParcelBase {
    public final Parcel parcel;
    public final int startPos;
    public final int endPos;
    public final String prefix;
    /**
     * Maps each field id to the parcel position of its header.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * Holds a field id, not a position: it is the key into offsets for the header still waiting
     * for its size; -1 before any field is written.
     */
    public int lastHeaderPos = -1;
    /**
     * Id from the last header read; -1 until readField reads one.
     */
    public int currentFieldId = -1;
    /**
     * Position of the next header to read; each skip adds the field's size, which includes the
     * header.
     */
    public int readPos;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(), new ArrayMap(), new ArrayMap());
    }

    public ParcelWriter(Parcel parcel, int startPos, int endPos, String prefix, ArrayMap readCache, ArrayMap writeCache, ArrayMap parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.parcel = parcel;
        this.startPos = startPos;
        this.endPos = endPos;
        this.readPos = startPos;
        this.prefix = prefix;
    }

    @Override
    public final ParcelWriter createSubParcel() {
        String string = this.prefix + "  ";
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int end = this.readPos;
        // If nothing has been read yet, the sub-parcel may run to this parcel's end; otherwise it
        // ends where the field just read ends.
        if (end == this.startPos) {
            end = this.endPos;
        }
        return new ParcelWriter(parcel, dataPosition, end, string, readCache, writeCache, parcelizerCache);
    }

    @Override
    public final boolean readField(int i) {
        // Walk the field headers (size, id) until the requested id is reached or passed
        while (true) {
            int pos = this.readPos;
            int end = this.endPos;
            if (pos >= end) {
                // At the end of the range, only a field that is already current counts as found.
                return this.currentFieldId == i;
            }
            int fieldId = this.currentFieldId;
            if (fieldId == i) {
                return true;
            }
            if (String.valueOf(fieldId).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            Parcel parcel = this.parcel;
            // Jump to the header; after both ints are read, the data position sits at the start of
            // that field's data.
            parcel.setDataPosition(pos);
            int size = parcel.readInt();
            this.currentFieldId = parcel.readInt();
            this.readPos += size;
        }
    }

    @Override
    public final void setOutputField(int i) {
        int previous = this.lastHeaderPos;
        if (previous >= 0) {
            // Patch the size of the previous field into its header
            Parcel parcel = this.parcel;
            int headerPos = this.offsets.get(previous);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(headerPos);
            // The size covers header and data: a header at 100 with 12 bytes of data, so the next
            // field starts at 120, gets 120 - 100 = 20.
            parcel.writeInt(dataPosition - headerPos);
            // Restore the write position so the new header goes after the previous field's data.
            parcel.setDataPosition(dataPosition);
        }
        // The newest field keeps size 0 until a later setOutputField() call patches it.
        this.lastHeaderPos = i;
        Parcel parcel = this.parcel;
        this.offsets.put(i, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(i);
    }
}
