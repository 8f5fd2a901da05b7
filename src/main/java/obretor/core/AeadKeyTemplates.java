package obretor.core;

public abstract class AeadKeyTemplates {
    public static final KeyManagerRef parametersSerializer;
    public static final TypeUrlParser parametersParser;
    public static final KeySerializerRef keySerializer;
    public static final KeyParserRef keyParser;

    static {
        ByteSequence typeUrl = ByteUtil.fromAscii("type.googleapis.com/google.crypto.tink.AesEaxKey");
        parametersSerializer = new KeyManagerRef(EaxParameters.class);
        parametersParser = new TypeUrlParser(typeUrl);
        keySerializer = new KeySerializerRef(EaxKey.class);
        keyParser = new KeyParserRef(typeUrl, new ParametersParser(2));
    }
}
