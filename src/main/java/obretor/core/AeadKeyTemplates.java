package obretor.core;

public abstract class AeadKeyTemplates {
    public static final KeyManagerRef aesEaxManager;
    public static final TypeUrlParser aesEaxKeyFormat;
    public static final KeySerializerRef aesEaxKeyManager;
    public static final KeyParserRef aesEaxTemplate;

    static {
        ByteSequence typeUrl = ByteUtil.fromAscii("type.googleapis.com/google.crypto.tink.AesEaxKey");
        aesEaxManager = new KeyManagerRef(EaxParameters.class);
        aesEaxKeyFormat = new TypeUrlParser(typeUrl);
        aesEaxKeyManager = new KeySerializerRef(EaxKey.class);
        aesEaxTemplate = new KeyParserRef(typeUrl, new KeyParseFunction(2));
    }
}
