package app.core;

public interface ApiHolder {

    public static final ApiClient api = ApiClient.instance;
}
