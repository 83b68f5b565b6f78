/*
 * Builds a log message lazily: invoke joins the prefix, the request's encoded URI path, its
 * request type and the suffix, separated by single spaces. The text is made only when invoke runs,
 * so it reflects the request's state at that moment, not at construction.
 */
package core.rest.interceptor;

import executor.MessengerIpcClient;

import com.google.android.gms.internal.measurement.E1_2;

import kotlin.jvm.functions.Function0;

import app.network.Request;

public final class RequestLabel implements Function0<Object> {

	public final /* synthetic */ int classId;
	public final /* synthetic */ String prefix;
	public final /* synthetic */ MessengerIpcClient chain;
	public final /* synthetic */ String suffix;

	public /* synthetic */ RequestLabel(String str, MessengerIpcClient request, String str2, int i) {
		this.classId = i;
		this.prefix = str;
		this.chain = request;
		this.suffix = str2;
	}

	@Override
	public final Object invoke() {
		switch (this.classId) {
            case 0 :
			// Both branches give the same text; for example, prefix "Sent", path /items, type GET
			// and suffix "ok" give "Sent /items GET ok". A null prefix or suffix appears as the
			// word null.
			return this.prefix + " " + ((Request) ((E1_2) this.chain.request).Y).getUri().getEncodedPath() + " " + ((Request) ((E1_2) this.chain.request).Y).getRequestType() + " " + this.suffix;
			default :
			return this.prefix + " " + ((Request) ((E1_2) this.chain.request).Y).getUri().getEncodedPath() + " " + ((Request) ((E1_2) this.chain.request).Y).getRequestType() + " " + this.suffix;	
		}
	}
}
