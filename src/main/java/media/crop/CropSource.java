package media.crop;

import com.googlecode.mp4parser.authoring.Track;
import com.mp4parser.iso23001.part7.CencSampleAuxiliaryDataFormat;

import java.util.List;

/**
 * Extends f_2 with a prepare step and access to the s7.a_2 sample tables.
 */
public interface CropSource extends Track {

    void prepare();
    List<CencSampleAuxiliaryDataFormat> getSampleTables();

}
