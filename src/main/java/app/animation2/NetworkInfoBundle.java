/*
 * Holds a snapshot of carrier and network values and writes it into an Android Bundle. Cell count,
 * generation and phone type go at the top level, and the network state and metered flag are nested
 * under device and then network.
 */
package app.animation2;

import android.os.Bundle;
import android.text.TextUtils;

public final class NetworkInfoBundle implements BundleFiller {
  public final String carrierName;
  public final int cellCount;
  public final int networkGen;
  public final int phoneType;
  public final boolean metered;
  public final int networkState;

  public NetworkInfoBundle(
      String carrierName,
      int cellCount,
      int networkGen,
      int phoneType,
      boolean metered,
      int networkState) {
    this.carrierName = carrierName;
    this.cellCount = cellCount;
    this.networkGen = networkGen;
    this.phoneType = phoneType;
    this.metered = metered;
    this.networkState = networkState;
  }

  @Override
  public final void fillBundle(Object bundleObject) {
    Bundle bundle = (Bundle) bundleObject;

    // carrier is written only when it is non-empty, and cnt only when cellCount is not -2. gnt and
    // pt are always written.
    BundleUtil.putStringIf(
        bundle,
        "carrier",
        this.carrierName,
        !TextUtils.isEmpty(this.carrierName));

    BundleUtil.putIntIf(
        bundle,
        "cnt",
        this.cellCount,
        this.cellCount != -2);

    bundle.putInt("gnt", this.networkGen);
    bundle.putInt("pt", this.phoneType);

    // Each child bundle is put back into its parent, so the nested values end up inside the bundle
    // passed in.
    Bundle deviceBundle = BundleUtil.childBundle(bundle, "device");
    bundle.putBundle("device", deviceBundle);
    Bundle networkBundle = BundleUtil.childBundle(deviceBundle, "network");
    deviceBundle.putBundle("network", networkBundle);
    networkBundle.putInt("active_network_state", this.networkState);
    networkBundle.putBoolean("active_network_metered", this.metered);
  }
}
