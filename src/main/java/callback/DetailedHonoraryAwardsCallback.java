package callback;

import java.util.Map;

/**
 * Implemented by the activity that hosts the honour list: the list asks it for its query and title.
 */
public interface DetailedHonoraryAwardsCallback {
    Map<String, Object> getQueryParams();

    String getJskEid();
}
