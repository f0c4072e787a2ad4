package app.viewmodel;

/** The state of a list screen. */
public class ListViewModel {
}
