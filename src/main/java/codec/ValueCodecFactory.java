/*
 * Declares a factory contract that builds a Jackson JsonDeserializer for a reflected Type from a
 * DeserializationConfig; the second method also takes a boolean codecTree flag.
 */
package codec;

import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.lang.reflect.Type;

public interface ValueCodecFactory {
    public JsonDeserializer createCodec(DeserializationConfig config, Type type) throws JsonMappingException;


    public JsonDeserializer createCodecWithFlag(DeserializationConfig config, Type type,boolean codecTree) throws JsonMappingException;
}
