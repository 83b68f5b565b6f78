package core.rest.interceptor;

import chain.RequestChain;

import com.google.android.gms.internal.measurement.E1_2;

import functions.Function0;

import request.NetworkRequest;

/**
 * Lazily builds a log line: prefix, encoded path, request type, suffix, separated by single
 * spaces.
 */
public final class RequestLabel implements Function0 {

	public final /* synthetic */ int classId;
	public final /* synthetic */ String prefix;
	public final /* synthetic */ RequestChain chain;
	public final /* synthetic */ String suffix;

	public /* synthetic */ RequestLabel(String str, RequestChain request, String str2, int i) {
		this.classId = i;
		this.prefix = str;
		this.chain = request;
		this.suffix = str2;
	}

	@Override
	public final Object invoke() {
		// Both branches produce the same text, so classId does not change the output.
		switch (this.classId) {
            case 0 :
			// A ClassCastException is thrown if the request or its Y field has a different type.
			return this.prefix + " " + ((NetworkRequest) ((E1_2) this.chain.request).Y).uri.getEncodedPath() + " " + ((NetworkRequest) ((E1_2) this.chain.request).Y).requestType + " " + this.suffix;
			default :
			return this.prefix + " " + ((NetworkRequest) ((E1_2) this.chain.request).Y).uri.getEncodedPath() + " " + ((NetworkRequest) ((E1_2) this.chain.request).Y).requestType + " " + this.suffix;	
		}
	}
}
