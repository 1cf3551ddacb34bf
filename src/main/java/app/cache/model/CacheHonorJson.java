package app.cache.model;

/**
 * The honour filter cache row: the same table as {@link CacheCombinedHonorJson}, read through the
 * names its callers use (json for data, time for startCacheTime).
 */
public class CacheHonorJson extends CacheCombinedHonorJson {

    public String getJson() {
        return getData();
    }

    public void setJson(String json) {
        setData(json);
    }

    public long getTime() {
        return getStartCacheTime();
    }

    public void setTime(long time) {
        setStartCacheTime(time);
    }
}
