/*
 * Holds one row of code data: a numeric code with a name, plus an optional city code, an operator
 * name, and latitude and longitude kept as strings. The two-argument constructor leaves cityCode
 * at 0 and the other strings null.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

public class CodeRecord {
    int code;
    int cityCode;
    String latitude;
    String name;
    String operatorName;
    String longitude;

    public CodeRecord() {
    }

    /**
     * Arguments come in the order cityCode, operatorName, name, code, latitude, longitude, which
     * differs from the field order.
     */
    public CodeRecord(int cityCode, String operatorName, String name, int code, String latitude, String longitude) {
        this.cityCode = cityCode;
        this.operatorName = operatorName;
        this.name = name;
        this.code = code;
        this.latitude = latitude;
        this.longitude = longitude;
    }


    public CodeRecord(String name, int code) {
        this.name = name;
        this.code = code;
    }

    /**
     * The code is an int, so any leading zero is lost. CitySearchClickListener prepends a 0 when
     * it displays the code; CountrySearchClickListener does not.
     */
    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public int getCityCode() {
        return this.cityCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    public String getName() {
        return this.name;
    }
}
