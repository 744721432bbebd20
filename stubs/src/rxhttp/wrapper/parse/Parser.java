// Stand-in for RxHttp (rxhttp, not served): the members the app calls.
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

/** Turns a response into a T. */
public interface Parser<T> {
    T onParse(Response response) throws IOException;
}
