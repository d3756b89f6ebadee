// Stand-in for the Glide ByteArrayLoader.Converter interface: declares only what the app's copy of AppCallbackAdapter implements.
package loading;

public interface ByteConverter {
    Object toInputStream(byte[] bytes);

    Class getStreamType();
}
