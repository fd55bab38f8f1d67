// Small written counterpart of a library internal that the copied code names: a container of component values.
package components;

/** Gives the value registered for a type. */
public interface ComponentContainer {
    <T> T get(Class<T> type);
}
