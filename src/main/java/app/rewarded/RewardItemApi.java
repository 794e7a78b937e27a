package app.rewarded;

/**
 * A reward: its type and amount.
 */
public interface RewardItemApi {
    String getRewardType();

    int getRewardAmount();
}
