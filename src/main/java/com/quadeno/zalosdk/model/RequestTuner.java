package com.quadeno.zalosdk.model;

/**
* Allow to tweak a {@link com.quadeno.zalosdk.model.Request} right before it's getting send to the server.
*
* You can use it to do things like logging, add custom header or modify the request by signing the API request.
*/
public abstract class RequestTuner {

    /**
     * Called once per request just before sending, so changes made here go on the wire.
     */
    public abstract void tune(Request request);

}
