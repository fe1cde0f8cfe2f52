package norlatro.nurseryrhymes50;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
