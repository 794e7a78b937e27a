package app.rewarded;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder proxy for the remote reward item interface.
 */
public final class RewardItemProxy extends BinderProxyBase implements RewardItemApi {
    public RewardItemProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    @Override
    public final String getRewardType() {
        // Transaction code 1 returns the reward type.
        Parcel reply = transactAndReadReply(obtainParcel(), 1);
        String rewardType = reply.readString();
        // Read the value before recycling, because a recycled reply parcel must not be read again.
        reply.recycle();
        return rewardType;
    }

    @Override
    public final int getRewardAmount() {
        // Transaction code 2 returns the reward amount.
        Parcel reply = transactAndReadReply(obtainParcel(), 2);
        // The reply holds one int, read in the same order the remote side wrote it.
        int rewardAmount = reply.readInt();
        reply.recycle();
        return rewardAmount;
    }
}
