package out.searcher.callesr.callesr.idlocations.searcher;

/**
 * One row from a code lookup. code and cityCode are ints, so a leading zero is never kept, and the
 * city tab adds one back for display.
 */
public class CodeRecord {
    int code;
    int cityCode;
    String iso;
    String name;
    String cityName;
    String label;

    public CodeRecord() {
    }

    /**
     * Full form, filling every field.
     */
    public CodeRecord(int cityCode, String cityName, String name, int code, String iso, String label) {
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.name = name;
        this.code = code;
        this.iso = iso;
        this.label = label;
    }


    /**
     * Short form for a name and code only. The other fields stay at 0 or null.
     */
    public CodeRecord(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public String getIso() {
        return this.iso;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getCityCode() {
        return this.cityCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getName() {
        return this.name;
    }
}
