/*
 * Contract for mapping between input, chunk and encoded indexes, along with a value it exposes.
 */
package unnamed;

public interface Indexer {
  int map(int inputIndex);

  int order(int chunkIndex);

  int encode(int index);

  int inverse(int value);

  Object getValue();
}
