// Stand-in for the libphonenumber PhoneNumberDesc: declares only the pattern the app's copy of AppCallbackAdapter reads.
package phone;

public class NumberDescription {
    public String pattern = "";
}
