package app.rewarded;

/**
 * The response that a RewardedPayload holds.
 */
public final class ResponseData {
}
