package codec;

import com.fasterxml.jackson.databind.f0_2;
import com.fasterxml.jackson.databind.l_2;
import com.fasterxml.jackson.databind.m_2;

import java.lang.reflect.Type;

public interface ValueCodecFactory {
    public m_2 createCodec(f0_2 config, Type type) throws l_2;


    /**
     * Same as createCodec, with the extra flag passed on to the implementation.
     */
    public m_2 createCodecWithFlag(f0_2 config, Type type,boolean codecTree) throws l_2;
}
