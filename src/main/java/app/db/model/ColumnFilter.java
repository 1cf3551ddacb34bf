package app.db.model;

/**
 * Filter on one column: a key, a value and an operator at a given position.
 */
public class ColumnFilter {

    private String key;
    private String value;
    private String operator;
    private int position;

    public ColumnFilter() {

    }

    public String getValue() {
        return value;
    }

    public int getPosition() {
        return position;
    }

    public String getOperator() {

        return operator;
    }

    /**
     * Equal when position and operator match and key and value match either directly or swapped,
     * so a filter with (a, b) equals one with (b, a). If the other filter's key, value or operator
     * is null, the result is always false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ColumnFilter) {
            ColumnFilter another = (ColumnFilter) obj;
            if (another.getKey() == null || another.getValue() == null || another.getOperator() == null)
                return false;

            if (another.getPosition() == this.position && another.getOperator().equals(this.operator)) {
                if (another.getKey().equals(this.key) && another.getValue().equals(this.value) && another.getOperator().equals(this.operator)) {
                    return true;

                } else if (another.getKey().equals(this.value) && another.getValue().equals(this.key) && another.getOperator().equals(this.operator)) {
                    return true;

                } else {
                    return false;
                }

            } else {
                return false;
            }

        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int keyValueHash = (key == null ? 0 : key.hashCode()) + (value == null ? 0 : value.hashCode());
        return 31 * (31 * position + (operator == null ? 0 : operator.hashCode())) + keyValueHash;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getKey() {

        return key;
    }

    public void setValue(String val) {
        value = val;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
