package media.crop;

import com.googlecode.mp4parser.authoring.Track;
import com.mp4parser.iso23001.part7.CencSampleAuxiliaryDataFormat;

import java.util.List;

/**
 * Extends Track with a prepare step and access to the CENC sample auxiliary data.
 */
public interface CropSource extends Track {

    void prepare();
    List<CencSampleAuxiliaryDataFormat> getSampleTables();

}
