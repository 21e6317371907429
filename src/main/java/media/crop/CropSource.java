package media.crop;

import h7.f_2;

import java.util.List;

/**
 * Extends f_2 with a prepare step and access to the s7.a_2 sample tables.
 */
public interface CropSource extends f_2 {

    void prepare();
    List<s7.a_2> getSampleTables();

}
