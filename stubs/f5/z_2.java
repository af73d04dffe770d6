// Stands for okhttp3.WebSocket (R8 name): the socket the app's listeners are handed.
package f5;

public interface z_2 extends okhttp3.WebSocket {
}
