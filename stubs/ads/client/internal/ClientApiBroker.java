// Stand-in for the Play services ads client-API broker (the app's creators named it app.status.dao.UserDao, which is the app's Room DAO): declares only what they use.
package ads.client.internal;

public class ClientApiBroker {
    public Object localFactory;

    public static void noteAdFormat(android.content.Context context, String format) {
    }
}
