/*
 * Mutable holder with the same three fields as the other cache model: a boxed id, a data string
 * and a primitive start time. Values are stored as given, with no validation or derived state.
 */
package app.cache.model;

public class CacheEvaluateJson {
    //缓存表id
    private Long id;
    //缓存数据
    private String data;
    //开始缓存时间
    private long startCacheTime;

    public CacheEvaluateJson(Long id, String data, long startCacheTime) {
        this.id = id;
        this.data = data;
        this.startCacheTime = startCacheTime;
    }

    public String getData() {
        return data;
    }

    public Long getId() {
        return id;
    }

    public long getStartCacheTime() {
        return startCacheTime;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStartCacheTime(long startCacheTime) {
        this.startCacheTime = startCacheTime;
    }

    @Override
    public String toString() {
        // Only data is wrapped in single quotes, so a null data prints as 'null' while a null id
        // prints as bare null.
        return "CacheEvaluateJson{" +
                "id=" + id +
                ", data='" + data + '\'' +
                ", startCacheTime=" + startCacheTime +
                '}';
    }

    public CacheEvaluateJson() {
    }
}
