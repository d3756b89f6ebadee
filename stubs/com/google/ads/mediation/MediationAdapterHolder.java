// Stand-in for a Play services ads mediation internal (an adapter with its callback): declares only the field the app's copy of AppEventListenerStub reads.
package com.google.ads.mediation;

public class MediationAdapterHolder {
    public Object listener;
}
