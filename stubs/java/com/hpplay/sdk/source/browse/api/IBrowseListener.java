// Stand-in for the TV casting SDK's browse callback; not the SDK.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {

    void onBrowse(List<LelinkServiceInfo> devices);
}
