package p;

/** The request parameters of a profile update (params.ParamMap). */
public class e_2 extends params.ParamMap {
}
