/*
 * Turns a response body holding a JSON array into a list of flows. Each element is handed to
 * `Flow.parseFlowOrNull`, and null results are dropped. A `JSONException` is logged through Timber
 * and keeps whatever flows were parsed before it.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@Deprecated
public class ResponseFetchAllFlows {
   /**
    * Flows in array order, minus elements that parsed to null.
    */
   private final List<Flow> flows;
   private static int stateIndex = 0;
   private static int lastIndex = 1;

   private ResponseFetchAllFlows(List<Flow> flows) {
      this.flows = flows;
   }

   public static ResponseFetchAllFlows parse(ResponseBody body) throws IOException {
      // Reads the whole body into memory; an `IOException` here propagates to the caller.
      String json = body.string();
      List<Flow> parsedFlows = new ArrayList<>();

      try {
         JSONArray array = new JSONArray(json);
         int counter = lastIndex + 119;
         stateIndex = counter % 128;
         int parity = counter % 2;
         int index = 0;

         while (index < array.length()) {
            int loopCounter = stateIndex + 37;
            lastIndex = loopCounter % 128;
            int loopParity = loopCounter % 2;
            // Elements that are not JSON objects fail this cast with a `ClassCastException`, which
            // the `JSONException` handler does not catch.
            Flow flow = Flow.parseFlowOrNull((JSONObject) array.get(index));
            if (flow != null) {
               parsedFlows.add(flow);
            }

            ++index;
         }
      } catch (JSONException e) {
         Timber.e(e);
      }

      ResponseFetchAllFlows result = new ResponseFetchAllFlows(parsedFlows);
      int counter = lastIndex + 41;
      stateIndex = counter % 128;
      if (counter % 2 != 0) {
         throw null;
      }

      return result;
   }

   /**
    * Returns the stored list itself, so changes by callers are visible to every holder of this
    * instance.
    */
   public final List<Flow> getFlows() {
      int counter = lastIndex + 47;
      int index = counter % 128;
      stateIndex = index;
      int parity = counter % 2;
      List<Flow> result = this.flows;
      int next = index + 3;
      lastIndex = next % 128;
      if (next % 2 == 0) {
         int unused = 78 / 0;
      }

      return result;
   }
}
