package eh;

/** The type TopicDialog keeps its pick handler under (app.post.TopicSelectionHandler, a (Topic) -> Unit). */
public interface c_2 {
}
