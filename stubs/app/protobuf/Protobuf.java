// Stand-in for the Firebase encoders @Protobuf annotation type: the app's copy of ProtobufConfig is its runtime instance and keeps tag and encoding as fields, so no element is declared.
package app.protobuf;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Protobuf {
}
