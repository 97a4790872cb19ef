/*
 * Parses reply JSON into FAQDataModel through one ObjectReader. The reader is built the first time
 * getObjectReader finds it null.
 */
package com.obvinor.ministry.ministry_project.DataModel.FAQModel;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import java.io.IOException;

/**
 * Reads a whole server reply into FAQDataModel; keys the model does not declare are skipped.
 */
public class Converter {
    public static FAQDataModel fromJsonString(String json) throws IOException {
        return getObjectReader().readValue(json);
    }

    /**
     * Shared reader, so configuration happens only on the first parse.
     */
    private static ObjectReader reader;

    private static void instantiateMapper() {
        ObjectMapper mapper = new ObjectMapper();
        // Keys unknown to FAQDataModel are ignored rather than raised as errors.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        reader = mapper.readerFor(FAQDataModel.class);
    }

    private static ObjectReader getObjectReader() {
        if (reader == null) instantiateMapper();
        return reader;
    }
}
