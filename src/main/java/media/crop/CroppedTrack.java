/*
 * Presents a window of a source track's samples as a track of its own, from index startTime
 * inclusive to endTime exclusive. Per-sample data (samples, durations, dependencies, sync samples
 * and composition offsets) is sliced or rebased to that window. Sample description, metadata,
 * handler and subsample box pass straight through from the source, and closing the crop closes the
 * source.
 */
package media.crop;

import com.coremedia.iso.boxes.CompositionTimeToSample;
import com.coremedia.iso.boxes.SampleDependencyTypeBox;
import com.coremedia.iso.boxes.SampleDescriptionBox;
import com.coremedia.iso.boxes.SubSampleInformationBox;
import com.googlecode.mp4parser.authoring.AbstractTrack;
import com.googlecode.mp4parser.authoring.Sample;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.TrackMetaData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;


/**
 * A {@link Track} cut down to a range of its source's samples.
 */
public final class CroppedTrack extends AbstractTrack {

    /**
     * Index of the first sample kept; every method uses it as a sample index.
     */
    public int startTime;
    /**
     * Exclusive end index, so the crop holds endTime - startTime samples.
     */
    public int endTime;
    public Track source;

    /**
     * Both long bounds are narrowed to int by cast.
     */
    public CroppedTrack(Track source, long startTime, long endTime) {
        super("crop(" + source.getName() + ")");
        this.source = source;
        this.startTime = (int) startTime;
        this.endTime = (int) endTime;
    }

    // Cuts the source's time-to-sample entries down to the cropped sample range.
    @Override
    public List<CompositionTimeToSample.Entry> getCompositionTimeEntries(){
        List<CompositionTimeToSample.Entry> r = source.getCompositionTimeEntries();

         long startSample = this.startTime;
         long endSample = this.endTime;
        // A source without composition offsets yields null rather than an empty list.
        if (r == null || r.isEmpty()) {
            return null;
        } else {
            long curSample = 0;
            ListIterator<CompositionTimeToSample.Entry> it = r.listIterator();
            List<CompositionTimeToSample.Entry> cropped = new ArrayList<CompositionTimeToSample.Entry>();
            // Entries are run-length (count, offset) pairs; whole entries ending at or before
            // startSample are skipped. E.g. (5,a),(5,b) with start 3 and end 8: the first gives
            // (2,a), then curSample is 5 and 5+5 is not below 8, so (3,b) closes the list,
            // totalling 5 = end - start.
            while (true) {
                // startSample must be below the source's total count, because next() is called
                // without checking hasNext().
                CompositionTimeToSample.Entry entry = it.next();
                if (curSample + entry.getCount() > startSample) {
                    if (curSample + entry.getCount() < endSample) {
                        cropped.add(new CompositionTimeToSample.Entry((int) (curSample + entry.getCount() - startSample), entry.getOffset()));
                        while (true) {
                            curSample += entry.getCount();
                            if (it.hasNext()) {
                                entry = it.next();
                                if (curSample + entry.getCount() < endSample) {
                                    // Entries lying wholly inside the range are added as the same
                                    // objects.
                                    cropped.add(entry);
                                } else {
                                    cropped.add(new CompositionTimeToSample.Entry((int) (endSample - curSample), entry.getOffset()));
                                    break;
                                }
                            } else {
                                // If the source entries run out first, the last offset is repeated
                                // in a new entry covering the remaining endSample - curSample
                                // samples.
                                cropped.add(new CompositionTimeToSample.Entry((int) (endSample - curSample), entry.getOffset()));
                                break;
                            }
                        }
                    } else {
                        // The whole range lies inside this one entry, so one entry of end - start
                        // samples is emitted.
                        cropped.add(new CompositionTimeToSample.Entry((int) (endSample - startSample), entry.getOffset()));
                    }
                    break;
                }
                curSample += entry.getCount();
            }
            return cropped;
        }
    }


    @Override
    public SampleDescriptionBox getSampleDescriptionBox() {
        return source.getSampleDescriptionBox();
    }

    @Override
    public TrackMetaData getTrackMetaData() {
        return source.getTrackMetaData();
    }


    @Override
    public synchronized long[] getSyncSamples() {
        if (source.getSyncSamples() != null) {
            long[] syncSamples = source.getSyncSamples();

            int i = 0;
            // i skips sync numbers below startTime, and j drops those above endTime, so kept
            // numbers lie in [startTime, endTime]. E.g. [1,10,20] with 5..15 keeps [10], which is
            // rebased to 5.
            while( i < syncSamples.length && syncSamples[i] < startTime) {i++;}
            int j = syncSamples.length;
            while( j > 0 && endTime < syncSamples[j-1]) {j--;}
            int length = j-i;
            long[] subSyncSamples = new long[length];
            System.arraycopy(source.getSyncSamples(), i, subSyncSamples, 0, length );
            for (int i2 = 0; i2 < subSyncSamples.length; i2++) {
                subSyncSamples[i2] -= startTime;
            }
            return subSyncSamples;
        } else {
            return null;
        }
    }

    @Override
    public SubSampleInformationBox getSubsampleInformationBox() {
        return source.getSubsampleInformationBox();
    }

    @Override
    public String getHandler() {
        return source.getHandler();
    }

    @Override
    public synchronized long[] getSampleDurations(){
        // Copies the durations at indices startTime to endTime - 1; e.g. 3..8 gives five values.
        long[] result = new long[endTime - startTime];
        System.arraycopy(source.getSampleDurations(), startTime, result, 0, result.length);
        return result;
    }

    @Override
    public List<SampleDependencyTypeBox.Entry> getSampleDependencies() {
        if (source.getSampleDependencies() != null && !source.getSampleDependencies().isEmpty()) {
            // subList returns a view backed by the source's list, not a copy; an empty source list
            // gives null.
            return source.getSampleDependencies().subList(startTime, endTime);
        }
        return null;
    }

    @Override
    public void close() throws IOException {
        // Closes the underlying source track itself, not just this view of it.
        source.close();
    }

    @Override
    public List<Sample> getSamples() {
        // A view backed by the source's sample list, covering indices startTime to endTime - 1.
        return source.getSamples().subList(startTime, endTime);
    }
}
