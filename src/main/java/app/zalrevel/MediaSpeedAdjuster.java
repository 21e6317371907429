/*
 * Combines a video file with the sound of another media file, trimming that sound so it does not
 * run past the video. saveAdjusted reads video tracks from outputFile, rewrites them through two
 * temporary MP4s under the cache's tmpvideo folder, then adds inputFile's sound tracks, cropped by
 * buildSegment when inputFile is longer, and writes the result to the given path. buildSegment
 * uses cumulativeTimeAt to move the cut onto a sync-sample boundary.
 */
package app.zalrevel;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.Container;
import com.coremedia.iso.boxes.MediaBox;
import com.coremedia.iso.boxes.MediaInformationBox;
import com.coremedia.iso.boxes.MovieBox;
import com.coremedia.iso.boxes.SampleTableBox;
import com.coremedia.iso.boxes.TimeToSampleBox;
import com.coremedia.iso.boxes.TrackBox;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;
import app.ui.MergeSoundListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MediaSpeedAdjuster {
    public interface ResultHandler {
    }

    public Context context;
    /**
     * Supplies the sound tracks and the reference duration; its bytes are also copied to
     * tempAudio.m4a.
     */
    public File inputFile;
    /**
     * Reassigned to each temporary file in turn, so after saveAdjusted it names the
     * _LENGTHADJUSTED file rather than outputPath.
     */
    public File outputFile;

    /**
     * Must hold a MergeSoundListener before saveAdjusted runs, since that method casts it and
     * reads its activity; null or another type makes the final step throw.
     */
    public ResultHandler callback;






    /**
     * Returns the start time in seconds of the first sync sample starting after time when ceiling
     * is true, otherwise of the one before it (0 if none), or the last one if none starts after
     * time. Sync sample numbers are 1-based and must be ascending for binary search, and at least
     * one is needed. Example: 1000-unit samples at timescale 1000 with sync samples {1,4,7} start
     * at {0,3,6}; time 4.5 gives 6 with ceiling and 3 without.
     */
    public static double cumulativeTimeAt(final Track track,
            final double time, final boolean ceiling) {
        double[] tempSyncSamplesTime = new double[track.getSyncSamples().length];
        long sampleNumber = 0;
        double runningSum = 0.0D;
        for (int i = 0; i < track.getSampleDurations().length; i++) {
            final long frameDelta = track.getSampleDurations()[i];
            // add one sample ahead
            sampleNumber += 1;
            if (Arrays.binarySearch(track.getSyncSamples(), sampleNumber) >= 0)
            {
                // runningSum is read before this sample's duration is added, so it is the sample's
                // start time.
                tempSyncSamplesTime[Arrays.binarySearch(track.getSyncSamples(), sampleNumber)] = runningSum;
            }
            runningSum += (double) frameDelta / track.getTrackMetaData().getTimescale();
        }
        double previousValue = 0.0D;
        for (final double eachValue : tempSyncSamplesTime) {
            if (eachValue > time) {
                return ceiling ? eachValue : previousValue;
            }
            previousValue = eachValue;
        }
        return tempSyncSamplesTime[tempSyncSamplesTime.length - 1];
    }
    /**
     * Keeps roughly the first duration seconds. With sync samples, the start stays at 0 and the
     * end moves to the sync start chosen by cumulativeTimeAt. The loop then takes the 0-based
     * index of the last sample starting at or before each bound; the example above gives duration
     * 4.5, end 6.0, CroppedTrack(track, 0, 6).
     */
    public final CroppedTrack buildSegment(final Track track,
            final double duration) {
        double startDuration = 0;
        double endDuration = duration;
            
        double runningSum = 0.0;
        long startSample = -1, endSample = -1;
        double oldRunningSum = -1;
        
        if (!(track.getSyncSamples() == null || track.getSyncSamples().length == 0)) {
            startDuration = cumulativeTimeAt(track, startDuration, false);
            endDuration = cumulativeTimeAt(track, endDuration, true);
        }

        long sampleNumber = 0;
        for (int i = 0; i < track.getSampleDurations().length; i++) {
            final long frameDelta = track.getSampleDurations()[i];
            // The > oldRunningSum test keeps zero-duration samples from moving either index. Both
            // this loop and cumulativeTimeAt add the same terms in the same order, so a sync start
            // time equals runningSum exactly.
            if (runningSum > oldRunningSum && runningSum <= startDuration) {
                startSample = sampleNumber;
            }
            if (runningSum > oldRunningSum && runningSum <= endDuration) {
                endSample = sampleNumber;
            }
            oldRunningSum = runningSum;
            runningSum += (double) frameDelta / track.getTrackMetaData().getTimescale();
            sampleNumber += 1;
        }
        return new CroppedTrack(track, startSample,
                endSample);
    }
    /**
     * Any IOException ends the run early, before tempAudio.m4a is deleted.
     */
    public final void saveAdjusted(String outputPath) throws IOException {


        Movie b1 = MovieCreator.build(outputFile.getPath());

        List<Track> updatedTracks = new ArrayList<Track>();
        for (Track t1 : b1.getTracks()) {
            if (t1.getHandler().equals("vide")) {
                updatedTracks.add(t1);
                // Only the first track whose handler is vide goes into the first rewrite.
                break;
            }
        }

        Movie updatedBoxes = new Movie();
        updatedBoxes.setTracks(updatedTracks);

        DefaultMp4Builder mp4Builder = new DefaultMp4Builder();
        Container result = mp4Builder.build(updatedBoxes);
        // walk down to the time-to-sample box of the first track
        MovieBox videoTrack = result.getBoxes(MovieBox.class).get(0);
        TrackBox mediaInformation = videoTrack.getBoxes(TrackBox.class).get(0);
        MediaBox mediaInfo = mediaInformation.getMediaBox();
        MediaInformationBox sampleTable = mediaInfo.getMediaInformationBox();
        SampleTableBox stts = sampleTable.getSampleTableBox();
        TimeToSampleBox sttsEntries = stts.getTimeToSampleBox();

        sttsEntries.getEntries();


        for (TimeToSampleBox.Entry dl : sttsEntries.getEntries()) {
            long count = dl.getCount();
        }

        // The base name is the text before the first dot, so my.clip.mp4 becomes
        // my_SPEEDADJUSTED.mp4.
        String fileName = outputFile.getName().split("\\.")[0];
        String createdOuput = getTempDir() + File.separator + fileName + "_SPEEDADJUSTED.mp4";
        FileChannel fileChannel = new FileOutputStream(new File(createdOuput)).getChannel();
        result.writeContainer(fileChannel);
        fileChannel.close();

        outputFile = new File(createdOuput);

        updatedBoxes = MovieCreator.build(outputFile.getPath());

        IsoFile file = new IsoFile(outputFile.getPath());
        file.getMovieBox().getMovieHeaderBox().getDuration();
        file.getMovieBox().getMovieHeaderBox().getTimescale();
        file.close();

        updatedTracks = new ArrayList<Track>();
        // With no break, every video track of the rewritten file is kept.
        for (Track t1 : updatedBoxes.getTracks()) {
            if (t1.getHandler().equals("vide")) {
                updatedTracks.add(t1);
            }
        }


        updatedBoxes = new Movie();
        updatedBoxes.setTracks(updatedTracks);

        Container t = new DefaultMp4Builder().build(updatedBoxes);

        // Removing the suffix reuses the same base, giving my_LENGTHADJUSTED.mp4.
        String tempfileName = outputFile.getName().split("\\.")[0].replace("_SPEEDADJUSTED", "");
        String tempStart = getTempDir() + File.separator + tempfileName + "_LENGTHADJUSTED.mp4";
        fileChannel = new FileOutputStream(new File(tempStart)).getChannel();
        t.writeContainer(fileChannel);
        fileChannel.close();

        outputFile = new File(tempStart);
        MovieCreator.build(outputFile.getPath());

        InputStream in = new FileInputStream(inputFile);
        OutputStream out = new FileOutputStream(new File(getTempDir() + File.separator + "tempAudio.m4a"));
        byte[] buf = new byte[1024];
        int len;
        // read returns -1 at end of stream, which ends the 1 KB copy loop.
        while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
        }
        out.close();
        in.close();




        updatedBoxes = MovieCreator.build(outputFile.getPath());

        System.gc();
        IsoFile f1 = new IsoFile(outputFile.getPath());
        // Seconds are header duration over timescale, e.g. 90000 / 1000 = 90.0.
        double mediaAudioDuration = (double) f1.getMovieBox().getMovieHeaderBox().getDuration() / (double) f1.getMovieBox().getMovieHeaderBox().getTimescale();
        f1.close();
        IsoFile f2= new IsoFile(inputFile.getPath());
        double originalVideoDuration = (double) f2.getMovieBox().getMovieHeaderBox().getDuration() / (double) f2.getMovieBox().getMovieHeaderBox().getTimescale();
        f2.close();



        List<Track> videoTracks = new ArrayList<Track>();
        int counter1 = 0;
        for (Track track : updatedBoxes.getTracks()) {
            counter1++;
            Log.d("videoOutputvideoOutput", "" + counter1);
            if (track.getHandler().equals("vide")) {
                videoTracks.add(track);
            }
        }

        Movie audios = MovieCreator.build(inputFile.getPath());

        int counter2 = 0;
        for (Track track : audios.getTracks()) {
            counter2++;
            Log.d("videoOutputvideoOutput", "" + counter2);
            if (track.getHandler().equals("soun")) {
                // Longer sound is cut to the video's length, e.g. 12 s against 10 s; shorter sound
                // is kept whole.
                if (originalVideoDuration > mediaAudioDuration) {
                     track = buildSegment(track, mediaAudioDuration);
                }
                videoTracks.add(track);
            }
        }



        Movie movie = new Movie();
        // Video tracks come first because they entered the list before the sound tracks.
        for (Track track : videoTracks) {
            movie.addTrack(track);
        }
        DefaultMp4Builder Mp4Builder = new DefaultMp4Builder();
        Container tr = Mp4Builder.build(movie);
        fileChannel = new FileOutputStream(new File(outputPath)).getChannel();
        tr.writeContainer(fileChannel);
        fileChannel.close();



        File delete = new File(getTempDir() + File.separator + "tempAudio.m4a");
        delete.delete();
        MergeSoundListener handler = (MergeSoundListener) callback;

        // Both calls change the UI, so Android requires the thread that owns the activity's views.
        Toast.makeText(handler.activity.getApplicationContext(), "FinishedSave", Toast.LENGTH_LONG).show();

        handler.activity.openButton.setVisibility(View.VISIBLE);

    }

    /**
     * Creates only the last directory level with mkdir; if that fails, the next FileOutputStream
     * on the path throws instead.
     */
    public final String getTempDir() {
        String tempDir = (context.getCacheDir() + File.separator + "tmpvideo");
        File dir = new File(tempDir);
        if (!dir.exists()) {
            dir.mkdir();
        }
        return tempDir;
    }





    public MediaSpeedAdjuster(Context context, File inputFile, File outputFile) {

        this.context = context;
        this.inputFile = inputFile;
        this.outputFile = outputFile;

    }
}
