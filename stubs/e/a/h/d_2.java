package e.a.h;

/**
 * Stand-in for the RxJava consumer interface used by the RxPermissions library, which no registry
 * here serves: takes one value.
 */
public interface d_2<T> {

    void accept(T t);
}
