package media.crop;

import h7.e_2;
import h7.f_2;
import h7.g;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import v2.b0_2;
import v2.d_2;
import v2.t_2;
import v2.u;

/**
 * The cropped source of an {@link f_2}.
 */
public final class CroppedTrack extends h7.a_2 {

    /**
     * Crop bounds are indices into the source's samples. The constructor narrows the long
     * arguments to int, so values outside int range wrap.
     */
    public int startTime;
    public int endTime;
    public f_2 source;

    public CroppedTrack(f_2 source, long startTime, long endTime) {
        super("crop(" + source.E() + ")");
        this.source = source;
        this.startTime = (int) startTime;
        this.endTime = (int) endTime;
    }

    // Cuts the source's time-to-sample entries down to the cropped sample range.
    @Override
    public List<d_2.a_2> j(){
        // Each entry covers a samples. Counts are summed until the start is passed, and the first
        // and last kept entries are trimmed. Example: entries (10,x),(5,y) with start 3 and end 12
        // give (7,x),(2,y), which is 9 samples.
        List<d_2.a_2> r = source.j();

         long startSample = this.startTime;
         long endSample = this.endTime;
        if (r == null || r.isEmpty()) {
            return null;
        } else {
            long curSample = 0;
            ListIterator<d_2.a_2> it = r.listIterator();
            List<d_2.a_2> cropped = new ArrayList<d_2.a_2>();
            while (true) {
                d_2.a_2 entry = it.next();
                if (curSample + entry.a > startSample) {
                    if (curSample + entry.a < endSample) {
                        cropped.add(new d_2.a_2((int) (curSample + entry.a - startSample), entry.b));
                        while (true) {
                            curSample += entry.a;
                            if (it.hasNext()) {
                                entry = it.next();
                                if (curSample + entry.a < endSample) {
                                    // An entry lying wholly inside the range is kept as the same
                                    // object, not copied.
                                    cropped.add(entry);
                                } else {
                                    cropped.add(new d_2.a_2((int) (endSample - curSample), entry.b));
                                    break;
                                }
                            } else {
                                cropped.add(new d_2.a_2((int) (endSample - curSample), entry.b));
                                break;
                            }
                        }
                    } else {
                        // The whole crop falls inside this one entry, so a single entry of end
                        // minus start samples remains.
                        cropped.add(new d_2.a_2((int) (endSample - startSample), entry.b));
                    }
                    break;
                }
                curSample += entry.a;
            }
            return cropped;
        }
    }


    @Override
    public u C() {
        return source.C();
    }

    @Override
    public g D() {
        return source.D();
    }


    @Override
    public synchronized long[] K() {
        if (source.K() != null) {
            // Keeps sync samples s with start <= s <= end and shifts them down by start. Example:
            // [1, 50, 100] with start 40 and end 120 gives [10, 60].
            long[] syncSamples = source.K();

            int i = 0;
            while( i < syncSamples.length && syncSamples[i] < startTime) {i++;}
            int j = syncSamples.length;
            while( j > 0 && endTime < syncSamples[j-1]) {j--;}
            int length = j-i;
            long[] subSyncSamples = new long[length];
            System.arraycopy(source.K(), i, subSyncSamples, 0, length );
            for (int i2 = 0; i2 < subSyncSamples.length; i2++) {
                subSyncSamples[i2] -= startTime;
            }
            return subSyncSamples;
        } else {
            return null;
        }
    }

    @Override
    public b0_2 M() {
        return source.M();
    }

    @Override
    public String R() {
        return source.R();
    }

    @Override
    public synchronized long[] X(){
        long[] result = new long[endTime - startTime];
        // Copies from index start up to end, exclusive. A range past the source array throws
        // IndexOutOfBoundsException.
        System.arraycopy(source.X(), startTime, result, 0, result.length);
        return result;
    }

    @Override
    public List<t_2.a_2> Z() {
        if (source.Z() != null && !source.Z().isEmpty()) {
            // subList returns a view backed by the source list, with end exclusive. A null or
            // empty source gives null.
            return source.Z().subList(startTime, endTime);
        }
        return null;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    @Override
    public List<e_2> n() {
        // Unlike Z(), this has no null or empty check; end is exclusive.
        return source.n().subList(startTime, endTime);
    }
}
