/*
 * Bundles a JSON object with its ResponseData in one holder; both final fields are set once, in
 * the constructor.
 */
package app.rewarded;

import org.json.JSONObject;

public final class RewardedPayload {
    public final JSONObject json;
    public final ResponseData response;

    public RewardedPayload(JSONObject json, ResponseData response) {
        this.json = json;
        this.response = response;
    }
}
